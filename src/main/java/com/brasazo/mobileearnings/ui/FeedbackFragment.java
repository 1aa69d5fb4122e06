/*
 * Shows a help screen of question-and-answer entries in an expandable list, plus a tappable text
 * view that opens an external community page in whatever app handles the link. onCreateView
 * inflates the layout, retitles the host activity's toolbar, wraps the titles array in a
 * FeedbackAdapter and hands it to the list. The adapter pairs each row's title with the
 * description at the same index, so the two arrays must stay the same length and in the same order
 * (27 entries each as written). While binding a row, the adapter measures the description text
 * against the screen width and writes that height into the view's layout params, so the expandable
 * part of the row is sized to its text.
 */
package com.brasazo.mobileearnings.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.andexert.expandablelayout.library.ExpandableLayoutListView;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.helper.ImageHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Fragment holding the static help content and wiring it into the list. All state lives in the two
 * parallel arrays below, which are never modified after construction.
 */
public class FeedbackFragment extends Fragment {
    /**
     * Row headers, one per question. The adapter receives these as its item list, so a row's
     * position is also the index used to look up its answer in description. Adding, removing or
     * reordering a title without doing the same in description shifts every later answer onto the
     * wrong question.
     */
    private String[] titles = {"ПРАВИЛА NEWAPP",
            "Как здесь зарабатывать?",
            "Где новые задания?",
            "Куда вводить промо-код?",
            "Когда ввожу пригласительный код, возникает «Ошибка»",
            "При попытке взять задание возникает надпись «Ошибка, повторите позже»",
            "Почему в «Новостях» задание есть, а в разделе «Заработок» их нет?",
            "Кнопка «Запустить» неактивна",
            "Как выиграть в «Колесе Фортуны»?",
            "При попытке участвовать в «Колесе Фортуны» возникает ошибка.",
            "Что такое Еженедельные Бонусы?",
            "Не пришло вознаграждение за задание NewApp",
            "Вывел деньги, но они не пришли",
            "Как вывести средства",
            "Для чего нужен раздел «Сохраненное»?",
            "Приложение висит в разделе «Сохраненное» уже 4 дня",
            "У меня пропали деньги с баланса!",
            "Почему я не могу войти в другой аккаунт",
            "Заявка на вывод долго находится «в обработке»",
            "Где код протекции?",
            "Как пригласить друзей?",
            "Как подтвердить номер телефона?",
            "Как заработать больше?",
            "Не могу найти приложение в Google Play",
            "При выводе указал неверный номер телефона/кошелька, что делать?",
            "При запуске приложения возникает «Ваше устройство похоже на эмулятор»",
            "При выводе на номер телефона указал неверного оператора"};
    /**
     * Answer texts, matched to titles by index. The "\n" sequences inside the strings become line
     * breaks when the text is set on a TextView. Some answers are built by concatenating several
     * literals; only the commas between elements separate entries, so a missing comma would merge
     * two answers and leave the array one entry short.
     */
    private String[] description = {"1. НЕЛЬЗЯ выполнять задания на одном устройстве под разными аккаунтами."
            + " \n2. НЕЛЬЗЯ использовать VPN, программы-эммуляторы, автокликеры. \n3. НЕЛЬЗЯ размещать плохой "
            + "отзыв в Play.Market для приложения из раздела «Задания NewApp». \n4. Неуважительное отношение к "
            + "разработчикам, техподдержке или другим участникам запрещено. \n5. НЕЛЬЗЯ использовать прочие методы "
            + "накрутки заработка, например, ложные заявления о якобы невыплаченных деньгах - все ваши заработки и "
            + "выполненные задания отмечаются у нас в системе, поэтому все ваши заявления проверяются, так что "
            + "обманывать нас не надо. \nКроме того, ежемесячно нам приходят отчеты от партнеров о накрутке заработка. "
            + "Пользователи, идентификаторы которых присутствуют в списке, блокируются.",

            "В разделе «Заработок» Вы найдете задания с бесплатными приложениями, за установку которых Вам на баланс "
                    + "в приложении будет начислено вознаграждение. Обычно эти задания требуют «скачать и запустить», "
                    + "«скачать, запустить и сохранить на 3 дня» - внимательно читайте, что именно от Вас требуется. "
                    + "\nВыполняя наши задания, необходимо: \n1. Переходить в Google Play только по ссылкам из задания "
                    + "(кнопка «Открыть Google Play»). \n2. Не закрывать наше приложение, а только переключать экраны, "
                    + "так чтобы открытое задание было свернуто, но не закрыто. \n3. Открывать приложение только из "
                    + "«NewApp: мобильный заработок» с помощью кнопки «Запустить» не менее чем на 15 секунд. \n4. После "
                    + "запуска приложения необходимо вернуться обратно в раскрытое задание. \nЗадание будет оплачено "
                    + "сразу, если оно требует простой установки и запуска (такие задания обычно стоят 2 рубля). Если же "
                    + "требуется сохранение на три дня (4 рубля), оплата поступит через трое суток с момента установки "
                    + "приложения. Такие приложения удалять с устройства нельзя положенный срок, иначе условия не будут "
                    + "соблюдены, а задание засчитано не будет. \n",

            "Новые задания появляются по мере поступления заказов на продвижение приложения, а мы их ежедневно ищем. "
                    + "Как правило, задания появляются несколько раз в день. Если заказано несколько десятков установок, "
                    + "то задание выполняются очень быстро - их можно «поймать», лишь чаще заглядывая в приложение. "
                    + "Какие-то приложения заказаны на несколько тысяч установок - их «поймать» легче. "
                    + "В разделе «Новости» вы можете увидеть все запущенные и выполненные задания. "
                    + "Более подробную информацию читайте здесь - https://short.example/faq",

            "В разделе «Заработок» есть задание «Пригласительный бонус». Укажите Ваш код приглашения - сразу получите"
                    + " +2 руб. на Ваш баланс. Предложение действительно в течение 24 часов с момента регистрации в"
                    + " приложении. Если у Вас нет поля для ввода кода, значит: \n1. Прошло уже более 24 часов с"
                    + " момента авторизации.\n2. Вы уже являетесь чьим-то партнером - Вас ранее приглашали через "
                    + "раздел «VK – друзья».\n3. Вы нажали «Нет кода». В таком случае поле для ввода кода повторно "
                    + "не появится. \n",

            "Вероятно, Вы указали неверный код приглашения. Поэтому \n1. Убедитесь, что указанный Вами код относится"
                    + " именно к нашему приложению («NewApp: Мобильный заработок»).\n2. Проверьте правильность введенных"
                    + " данных с указанием заглавных и прописных букв.\n3. Попробуйте ввести другой код.\n4. Вы ввели свой"
                    + " пригласительный код (стать партнером самому себе нельзя).",

            "Такая ошибка может возникнуть, если для задания уже набралось нужное количество исполнителей, но Вы "
                    + "успели его застать в последний момент.",

            "Причины может быть три: \n1. В списке заданий не появляются те, что Вы выполняли ранее. \n2. В новостях"
                    + " появляется задание в тот момент, когда оно запущено, однако, запись об остановке – лишь тогда,"
                    + " когда последний из пользователей до конца выполнил задание. Как только набралось нужное количество"
                    + " исполнителей, задание пропадает из списка в «Заработке». Если кто-то из пользователей не выполнил"
                    + " задание в течение 10 минут, или приложение не поддерживается на его устройстве, задание в списке"
                    + " появляется вновь.\n3. Установки могут быть рассредоточены по времени - то есть не даются всем"
                    + " одновременно во избежание «всплесков» в статистике устанавливаемого приложения. Просто продолжайте"
                    + " обновлять список заданий. \n",

            "Причины может быть две.\n1. Вы установили не то приложение. \n2. Вы рано вернулись в  задание, когда "
                    + "приложение было не полностью установлено на устройстве. Состояние кнопки изменится, если свернуть"
                    + " и снова открыть форму задания.",

            "Система выбирает победителя случайным образом автоматически. Тут нужно надеяться лишь на свою удачу. И"
                    + " мы Вам ее желаем!",

            "Обратите внимание, что стоимость участие в «Колесе Фортуны» - 1 р. Ошибка возникает, если на Вашем балансе"
                    + " в приложении менее одного рубля. Также сообщение об ошибке показываеся, если вы повышаете шансы"
                    + " более 5 раз.",

            "Еженедельный бонус в размере 10 р. начисляется десяти активным пользователям, то есть тем, кто больше всех"
                    + " заработал за предыдущую неделю.",

            "Выполняя наши задания, необходимо: \n1. Переходить в GooglePlay только по ссылкам из задания (кнопка «открыть"
                    + " GooglePlay»); 2. Не закрывать наше приложение, а только переключать экраны, так чтобы открытое задание"
            + " было свернуто, но не закрыто;\n 3. открывать приложение только из «NewApp: мобильный заработок» с помощью"
            + " кнопки «Запустить» не менее чем на 15 секунд (!) (не путать с минутами);\n4. ВАЖНО после запуска приложения "
            + "вернуться обратно в раскрытое задание. \nЕсли Вы все верно выполнили, но оплата не поступила, а задание "
            + "уже завершено, то отправьте по адресу support@earnings-help.example скриншоты с выполненным заданием (ярлык и открытое"
            + " приложение). В теме укажите «Нет оплаты за задание». Если задание еще активно (можно узнать в разделе"
            + " «Новости»), то удалите приложение и выполните задание снова.\n",

            "Если заявка на вывод средств подтверждена, но средства не поступили в течение 20 мин, то сначала убедитесь,"
                    + " что указанный в заявке номер и оператор корректны, а потом напишите в нашу Поддержку с указанием даты"
                    + " и суммы платежа.",

            "Наше приложение поддерживает вывод на номер мобильного телефона, кошельки ЯндексДеньги, Qiwi и WebMoney. "
                    + "Для того, чтобы вывести средства, нужно создать запрос в разделе «Вывод средств», выбрать тип вывода "
                    + "и указать верный номер телефона или кошелька. При выводе на номер телефона ПРАВИЛЬНО укажите своего "
                    + "оператора. В правом верхнем углу нажмите кнопку «Вывести». Обратите внимание, что минимальная сумма"
                    + " для вывода на номер мобильного телефона - 2 рубля (для отдельных операторов, например BWC, МТС, "
                    + "Билайн, Мегафон - 10 р.), на электронные кошельки - 1 рубль.",

            "Задание, которое требует не только установки, но и сохранение на 3 дня, должно автоматически попадать в "
            + "раздел «Сохраненные», после того, как вы запустили приложение и 30 секунд из него не выходили. "
            + "Вознаграждение за такое задание будет зачислено по прошествии указанного срока. Удалять приложение"
                    + " нельзя до тех пор, пока оно не будет засчитано.",

            "Время на вашем устройстве и время на нашем сервере отличаются из-за разницы в часовых поясах. Поэтому"
                    + " задание в разделе «Сохраненное» может быть засчитано на несколько часов раньше или позже.",

            "Средства с баланса приложения никуда не пропадают. Только если Вы их вывели или потратили на участие в"
                    + " «Колесо Фортуны». Обратите внимание на значение десятичных дробей.  Например, 0.05 р. – это 5"
                    + " копеек, а 0.05+0.05=0.1 – это 10 копеек, соответственно, 0.5 – это 50 копеек и т.д.",

            "В нашем приложении запрещено использовать более ОДНОГО аккаунта на одном устройстве.",

            "Из-за изменения алгоритма работы системы безопасности некоторые заявки на вывод требуют ручного "
                    + "подтверждения с нашей стороны. Поэтому они могут находиться в обработке до 24 часов.",

            "Если Яндекс.Деньги спрашивает у Вас код протекции, это значит, что Вы перевели средства на анонимный "
                    + "кошелек Яндекс.Деньги. Для того, чтобы получить их, Вам нужно указать свои персональные данные в"
                    + " Яндекс.Деньги. Также вы можете отменить платеж в Яндекс.Деньги. Тогда мы сможем вернуть средства"
                    + " на Ваш баланс в приложении.",

            "Просто поделитесь своим кодом, который находится в разделе «Партнерская программа». Кто его введет после"
                    + " регистрации - получит +2 руб на баланс, а Вы будете получать 10% от заработка вашего партнера.",

            "Для того, чтобы вывести средства, требуется подтверждение номера телефона. Для этого один раз выведите"
                    + " средства на баланс мобильного телефона или Qiwi кошелек. После этого будут доступы остальные"
                    + " способы вывода.",

            "Для того, чтобы заработать средства: \n1) Выполняйте все наши задания. \n2) Приглашайте друзей в приложение"
                    + " - получайте 10% от их заработка. \n3) Также Вы можете как зарабатывать сами, так и помогать проекту"
                    + " развиваться: \nа) регистрируйтесь в нашем сервисе www.earnings-help.example \nб) делитесь вашей партнерской"
                    + " ссылкой (на форумах, через контекстную рекламу и т.д.) - то есть ищите заказчиков, готовых продвигать"
                    + " свое приложение за счет мотивированных установок через наш сервис. \nв) получайте 10% от каждого"
                    + " пополнения баланса вашего партнера.\n",

            "Мы тщательно следим за тем, чтобы все приложения находились в результатах выдачи по поисковому запросу. "
                    + "Однако, не у всех пользователей они могут там находиться. Есть основные пять причин: \n1. Если"
                    + " приложение не поддерживается на Вашем устройстве (это особенность самого приложения, которая"
                    + " зависит лишь от его разработчиков). \n2. Если Вы не из России, а продвигаемое приложение доступно"
                    + " только на территории этой страны \n3. Если Вы невнимательно посмотрели. \n4. Если приложение"
                    + " имеет возрастное ограничение, под которое Вы не попадаете. \n5. Если во время активного задания"
                    + " приложение было удалено из Google Play. Как только мы узнаем, что приложение было удалено или"
                    + " заблокировано в Google Play, задание убираем из списка. \n",

            "Пожалуйста, внимательно указывайте номера телефонов и кошельков, куда выводите средства. Если платежная"
                    + " система подтвердила Ваш платеж, то есть деньги уже ушли с нашей стороны на указанный номер,"
                    + " вернуть Вам их мы не можем. Однако, есть несколько моментов: \n1.\tЕсли при выводе Вы указали"
                    + " верный номер, но ошиблись типом вывода (указали Qiwi вместо мобильного телефона) -  Вы можете"
                    + " создать кошелек с указанный номером (регистрируется по номеру телефона) - выведенные средства будут там.\n2.\tЕсли Вы ошиблись номером кошелька Qiwi - Вы можете обратиться в Поддержку Qiwi с объяснением ситуации. Они вернут деньги нам, а мы – Вам. Для этого сначала напишите нам в Поддержку с просьбой выслать Вам чек платежа. \n",

            "1. Пришлите на почту support@earnings-help.example фотографию (НЕ скриншот) Вашего устройства с сообщением об ошибке."
                    + " Почему именно фото - нам важно знать, что такая ошибка возникает на реальных устройствах."
                    + "  2. В письме укажите IMEI Вашего устройства (наберите *#06# чтобы его узнать)",

            "Если Вы ввели правильный номер, но Ваш оператор указан неверно, в течение суток Ваша заявка на вывод будет"
                    + " отклонена, и средства вернутся на баланс приложения."};

        /**
         * Builds the view tree for the help screen and returns it unattached, since inflate is
         * called with attachToRoot set to false and the fragment framework adds it to the
         * container itself.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.feedback_fragment, container, false);
            // The toolbar is looked up in the host activity, not in this fragment's layout. The
            // fragment therefore depends on being hosted by an activity whose layout contains
            // toolbar_actionbar: if findViewById finds no such view it returns null, and the
            // setTitle call on the next line throws a NullPointerException.
            Toolbar actionbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
            actionbar.setTitle(getString(R.string.feedback_activity_title));

            // The ExpandableLayoutListView comes from an external library; each row can be
            // expanded to reveal the description view that getView fills.
            ExpandableLayoutListView expandableLayoutListView = (ExpandableLayoutListView) view.findViewById(
                    R.id.expandableLayout);
            // The row layout and title view id passed here are the same ones getView inflates and
            // looks up itself. Arrays.asList returns a fixed-size list backed by the titles array,
            // so calling add or remove on this adapter would throw UnsupportedOperationException
            // instead of changing the list.
            FeedbackAdapter adapter = new FeedbackAdapter(getActivity(), R.layout.view_row, R.id.tvTitle,
                    Arrays.asList(titles));

            // The tvVk text view acts as a link button: a click builds an ACTION_VIEW intent for a
            // web address and lets the system choose the app that opens it.
            TextView tvVk = (TextView) view.findViewById(R.id.tvVk);
            tvVk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startActivity throws ActivityNotFoundException when no installed app can
                    // handle the intent. Catching the exception here shows a short toast instead
                    // of crashing the screen.
                    try {
                        Intent go = new Intent(Intent.ACTION_VIEW);
                        go.setData(Uri.parse("https://community.example/club"));
                        startActivity(go);
                    } catch (Exception e) {
                        // getActivity() is used for the toast's context. A click can only arrive
                        // while the view is on screen, which is when the fragment is attached to
                        // its activity.
                        Toast.makeText(getActivity(), getString(R.string.unable_to_open_page), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            });
            // The adapter is attached last, after the click listener is set up. Rows are only
            // requested from getView once the list has an adapter and is laid out.
            expandableLayoutListView.setAdapter(adapter);
            return view;
        }

        /**
         * ArrayAdapter whose only job beyond the default binding is to fill the second text view
         * from description and to size it. The base constructor stores the item list, so
         * getItem(position) returns the title at that position.
         */
        private class FeedbackAdapter extends ArrayAdapter<String> {
            public FeedbackAdapter(Context context, int resource, int textViewResourceId,
                                   List<String> objects) {
                super(context, resource, textViewResourceId, objects);
            }

            /**
             * Caches the two text views of an inflated row in the row's tag. A recycled row then
             * skips the findViewById lookups and gets its views back through getTag.
             */
            private class ViewHolder {
                TextView tvTitle, tvDescription;
            }

            /**
             * Returns the height in pixels that the given text view needs to show its whole
             * current text when it wraps at the screen width minus 48 dp. The text view is
             * measured directly, outside its parent's layout pass, so the result depends only on
             * the text, the view's own attributes and this width. For example, if
             * convertDpToPixel(48) returns 144 on a display 1080 pixels wide, the text wraps
             * within at most 936 pixels and the measured height is however many wrapped lines that
             * produces.
             */
            private int getTextViewHeight(TextView textView) {
                WindowManager wm = (WindowManager) textView.getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                int deviceWidth;
                // Display.getSize exists from API level 13 (HONEYCOMB_MR2). Older releases only
                // have getWidth, and both branches yield the display width in pixels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                    Point size = new Point();
                    display.getSize(size);
                    deviceWidth = size.x;
                } else {
                    deviceWidth = display.getWidth();
                }
                // AT_MOST lets the text view choose any width up to the limit, so long answers
                // wrap onto more lines instead of overflowing. The 48 dp is subtracted from the
                // raw display width, so the list's real padding and margins are not read here; a
                // layout change that alters the horizontal space would need this constant changed
                // too.
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(deviceWidth
                        - ImageHelper.convertDpToPixel(48), View.MeasureSpec.AT_MOST);
                // An UNSPECIFIED height spec places no bound on height, so getMeasuredHeight
                // reports the full height of all wrapped lines rather than a clipped value.
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                textView.measure(widthMeasureSpec, heightMeasureSpec);
                return textView.getMeasuredHeight();
            }

            /**
             * Binds one row: reuses or inflates the row view, sets the title and its matching
             * answer, then fixes the description's height to the measured size of that answer.
             */
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                String title = getItem(position);

                ViewHolder holder;
                // A null convertView means the list has no recycled row to offer, so a new row is
                // inflated. The LinkMovementMethod is installed only here, once per inflated row,
                // because a recycled row keeps the movement method set when it was first created.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(getContext())
                            .inflate(R.layout.view_row, parent, false);
                    holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                    holder.tvDescription = (TextView) convertView.findViewById(R.id.tvDescription);
                    // LinkMovementMethod routes touches on the description to any link spans in
                    // its text and lets the text view handle those spans on a tap.
                    holder.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                    convertView.setTag(holder);
                } else {
                    // The tag is only ever set in the branch above, so every convertView passed
                    // back by this list carries a ViewHolder.
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.tvTitle.setText(title);
                // description is indexed by the same position as titles. If titles ever held more
                // entries than description, this line would throw ArrayIndexOutOfBoundsException
                // for the extra rows.
                holder.tvDescription.setText(description[position]);

                // requestLayout marks the text view as needing a new layout pass. The height
                // written into its existing layout params a few lines below takes effect on that
                // pass.
                holder.tvDescription.requestLayout();
                // The height is recomputed on every bind, not only when a row is inflated. A
                // recycled row that last showed a long answer would otherwise keep that height for
                // a short one, or clip a longer one.
                int height = getTextViewHeight(holder.tvDescription);
                ViewGroup.LayoutParams params = holder.tvDescription.getLayoutParams();
                // The LayoutParams object is changed in place instead of being replaced. Any other
                // settings on it, such as width and margins, stay as the row layout defined them,
                // and only the height changes to the measured pixel value.
                params.height = height;
                return convertView;
            }
        }
    }
